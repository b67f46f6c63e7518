/*
 * Callback contract for code that registers encoders on an EncoderRegistry it is handed.
 */
package app.config;

import androidx.annotation.NonNull;

public interface Configurator
{
    void configure(@NonNull EncoderRegistry<?> registry);
}
