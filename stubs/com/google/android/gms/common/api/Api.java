// Stand-in for Play services base's Api (com.google.android.gms.common.api, not served): the api a client
// is made for (Wearable.API), with the type of the options it takes.
package com.google.android.gms.common.api;

public final class Api<O> {
    /**
     * Takes no arguments, unlike Play services' Api, which is built with a name, a client builder
     * and a key.
     */
    public Api() {
    }
}
