/*
 * Builds i_2 clients from c_2 HTTP clients by passing each through a_2.c and then a_2.b, and gives
 * a new builder createDefault as its default factory.
 */
package app.client;

import D6.c_2;
import D6.l_2;

import v4.i_2;

import app.network2.a_2;

public abstract class ClientFactory {
    private static final i_2 createDefault() {
        return wrap(l_2.c(null, 1, null));
    }

    public static final i_2 wrap(c_2 httpClient) {
        return a_2.b(a_2.c(httpClient));
    }

    public static final v4.l_2.a_2 createBuilder() {
        return new v4.l_2.a_2(ClientFactory::createDefault, null, null, 6, null);
    }
}
