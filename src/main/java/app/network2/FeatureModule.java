/*
 * Implements h_2 by returning a builder from ClientFactory.createBuilder, the KClass of G_2 via
 * Reflection, and the constant 1.
 */
package app.network2;

import D4.h_2;

import D7.Reflection;

import K7.KClass;

import app.client.ClientFactory;

import l4.G_2;

import v4.l_2;

public final class FeatureModule implements h_2 {
   @Override
   public l_2.a_2 b() {
      return ClientFactory.createBuilder();
   }

   @Override
   public KClass a() {
      return Reflection.b(G_2.class);
   }

   @Override
   public int c() {
      return 1;
   }
}
