/*
 * Input passed to decoders; carries a public timestamp, and the constructor passes 1 to f_2.
 */
package app.decode;

import z2.f_2;

public final class Request extends f_2 {
    public long timestamp;

    public Request() {
        super(1);
    }
}
