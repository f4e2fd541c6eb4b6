package app.crypt;

import C7.l_2;

import D7.t_2;

import n7.L_2;

import r8.f_2;

public final class JsonConfig
implements l_2 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    /**
     * Applies the setting to the builder passed in. It holds no state, so the single INSTANCE is
     * shared.
     */
    public final void configure(f_2 $this$Json) {
        t_2.f($this$Json, "$this$Json");
        $this$Json.f(true);
    }

    @Override
    public Object b(Object p1) {
        this.configure((f_2) p1);
        return L_2.a;
    }
}
