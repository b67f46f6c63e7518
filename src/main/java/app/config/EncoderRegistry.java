package app.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.e_2;
import com.google.firebase.encoders.g_2;

public interface EncoderRegistry<T extends EncoderRegistry<T>>
{
    /**
     * Returns the self-bounded T, so chained calls keep the concrete registry type.
     */
    @NonNull
    <U> T registerValueEncoder(@NonNull Class<U> type, @NonNull g_2<? super U> encoder);

    @NonNull
    <U> T registerObjectEncoder(@NonNull Class<U> type, @NonNull e_2<? super U> encoder);
}
