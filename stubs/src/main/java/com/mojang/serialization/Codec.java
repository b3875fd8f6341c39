// Stand-in for DataFixerUpper's Codec, saving as text.
package com.mojang.serialization;

import java.util.function.*;

public record Codec<A>(Function<A, String> encoder, Function<String, A> decoder) {
    public static final Codec<Boolean> BOOL = new Codec<>(String::valueOf, Boolean::valueOf);
    public String encode(A value) { return encoder.apply(value); }
    /**
     * Decoding failures throw here; the library's Codec returns a failed DataResult instead.
     */
    public A decode(String text) { return decoder.apply(text); }
}
