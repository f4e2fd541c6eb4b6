/*
 * Supplies a singleton callback whose b method casts its argument to a JsonBuilder and sets it to
 * ignore unknown keys, so JSON with extra fields still decodes.
 */
package app.crypt;

import C7.l_2;

import D7.t_2;

import n7.L_2;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfig
implements l_2 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public static final void configure(JsonBuilder $this$Json) {
        t_2.f($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
    }

    @Override
    public Object b(Object p1) {
        this.configure((JsonBuilder) p1);
        return L_2.a;
    }
}
