/*
 * Holds one wrapped composable lambda for each small piece of the plans screen. The static block
 * builds each wrapper with ComposableLambdaKt.b from a stateless INSTANCE and a key, and the
 * getters return those wrappers rather than the raw instances.
 */
package ui.screens;

import C7.Function2;
import C7.Function3;

import q0.ComposableLambdaKt;

public final class PlansScreenSingletons {

   public static final PlansScreenSingletons INSTANCE = new PlansScreenSingletons();
   /**
    * The static block is the only place these fields are written, so after class initialization
    * each getter returns the same object on every call.
    */
   private static Function2 iconLambda;
   private static Function2 titleLambda;
   private static Function2 phoneHintLambda;
   private static Function2 actionIconLambda;
   private static Function2 primaryIconLambda;
   private static Function2 secondaryIconLambda;
   private static Function3 planCardLambda;
   private static Function3 planCardDetailLambda;


   public final Function2 getPrimaryIconLambda() {
      return primaryIconLambda;
   }

   public final Function2 getPhoneHintLambda() {
      return phoneHintLambda;
   }

   public final Function2 getSecondaryIconLambda() {
      return secondaryIconLambda;
   }

   public final Function3 getPlanCardLambda() {
      return planCardLambda;
   }

   public final Function3 getPlanCardDetailLambda() {
      return planCardDetailLambda;
   }

   public final Function2 getIconLambda() {
      return iconLambda;
   }

   public final Function2 getTitleLambda() {
      return titleLambda;
   }

   public final Function2 getActionIconLambda() {
      return actionIconLambda;
   }

   static {
      // Each key matches the one the wrapped class passes to ComposerKt.U in its render method,
      // for example 379868673 for IconLambda. A new entry should keep its key and its trace key
      // the same.
      iconLambda = ComposableLambdaKt.b(379868673, false, IconLambda.INSTANCE);
      titleLambda = ComposableLambdaKt.b(557857441, false, TitleLambda.INSTANCE);
      phoneHintLambda = ComposableLambdaKt.b(-1220664015, false, PhoneHintLambda.INSTANCE);
      actionIconLambda = ComposableLambdaKt.b(925902450, false, ActionIconLambda.INSTANCE);
      primaryIconLambda = ComposableLambdaKt.b(-1170824361, false, PrimaryIconLambda.INSTANCE);
      secondaryIconLambda = ComposableLambdaKt.b(-1283309201, false, SecondaryIconLambda.INSTANCE);
      planCardLambda = ComposableLambdaKt.b(-395607168, false, PlanCardLambda.INSTANCE);
      planCardDetailLambda = ComposableLambdaKt.b(-576698039, false, PlanCardDetailLambda.INSTANCE);
   }
}
