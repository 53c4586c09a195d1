package hc;

import p4.r_2;

public interface a_2 {
    r_2 c();

    final class a_3 {
        public static r_2 a() {
            // This is null until Koin starts, so callers fail fast.
            r_2 b = ic.a_2.b;
            if (b == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            return b;
        }
    }
}
