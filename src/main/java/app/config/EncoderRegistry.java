/*
 * Fluent registry contract binding a class to a Firebase value or object encoder; the
 * self-referencing T lets each register call return the concrete registry type for chaining.
 */
package app.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public interface EncoderRegistry<T extends EncoderRegistry<T>>
{
    @NonNull
    <U> T registerValueEncoder(@NonNull Class<U> type, @NonNull ValueEncoder<? super U> encoder);

    @NonNull
    <U> T registerObjectEncoder(@NonNull Class<U> type, @NonNull ObjectEncoder<? super U> encoder);
}
