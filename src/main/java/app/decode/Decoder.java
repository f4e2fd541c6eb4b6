/*
 * Contract that turns a Request into a z_2 result through decode.
 */
package app.decode;

import r2.z_2;

public interface Decoder {
    z_2 decode(Request actual);
}
