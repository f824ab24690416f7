// Stand-in for the secure message layer's default encoder factory, under the name the SDK's code
// calls it by (the layer's core is the maker's and is not served by any registry).
package com.netflix.msl.io;

public class set extends hashCode {
    public set() {
    }
}
