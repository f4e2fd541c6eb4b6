/*
 * Builds three LocalVideoDetails lambdas once in the static block through k_2.b, each keyed with
 * the same number its singleton passes to U, and exposes them through getters.
 */
package ui.screens;

import C7.p_2;
import C7.q_2;

import q0.k_2;

public final class LocalVideoDetailsSingletons {
   public static final LocalVideoDetailsSingletons INSTANCE = new LocalVideoDetailsSingletons();
   private static q_2 goBackButton;
   private static p_2 titleText;
   private static p_2 backIcon;

   static {
      // All three assignments finish during class initialization, before any outside getter call.
      goBackButton = k_2.b(192378963, false, LocalVideoDetailsGoBackButton.INSTANCE);
      titleText = k_2.b(-586163304, false, LocalVideoDetailsTitleText.INSTANCE);
      backIcon = k_2.b(852341816, false, LocalVideoDetailsBackIcon.INSTANCE);
   }

   public final p_2 getTitleText() {
      return titleText;
   }

   public final q_2 getGoBackButton() {
      return goBackButton;
   }

   public final p_2 getBackIcon() {
      return backIcon;
   }
}
