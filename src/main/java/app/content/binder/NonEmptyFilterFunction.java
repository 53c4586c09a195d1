/*
 * Maps a navigation menu state either to itself or to null. The single shared instance serves as
 * the mapping function.
 */
package app.content.binder;

import app.model.NavigationMenuState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyFilterFunction extends Lambda implements Function1 {
   /**
    * The function keeps no state, so this one instance serves every caller.
    */
   public static final NonEmptyFilterFunction INSTANCE = new NonEmptyFilterFunction(1);

   public NonEmptyFilterFunction(int arity) {
      super(arity);
   }

   // A menu state without sections is treated as absent.
   @Override
   public final Object invoke(Object value) {
      NavigationMenuState state = (NavigationMenuState) value;
      return state == null || state.sections.isEmpty() ? null : state;
   }
}
