// Stand-in for the secure message layer's user authentication data of the secure request type,
// under the name the SDK's code calls it by (the layer's core is the maker's and is not served by
// any registry): a message carrying it may be wrapped.
package com.netflix.msl.j;

public abstract class setIsValid extends set {
}
