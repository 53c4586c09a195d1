package hc;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public interface a_2 extends KoinComponent {
    Koin getKoin();

    final class a_3 {
        public static Koin a() {
            // This is null until Koin starts, so callers fail fast.
            Koin b = GlobalContext.INSTANCE.getOrNull();
            if (b == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            return b;
        }
    }
}
