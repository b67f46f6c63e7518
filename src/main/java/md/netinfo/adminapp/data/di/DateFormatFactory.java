/*
 * Supplies the "yyyy-MM-dd" SimpleDateFormat by delegating to DateFormatModule.INSTANCE. create()
 * hands out one shared factory object, and both get() and provideDateFormat() call
 * createDateFormat each time, so each call returns a newly built formatter.
 */
package md.netinfo.adminapp.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.text.SimpleDateFormat;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class DateFormatFactory
implements Factory<SimpleDateFormat> {
    public static DateFormatFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimpleDateFormat provideDateFormat() {
        // checkNotNullFromProvides throws if the module returns null, but createDateFormat always
        // returns a new object.
        return Preconditions.checkNotNullFromProvides(DateFormatModule.INSTANCE.createDateFormat());
    }

    @Override
    public SimpleDateFormat get() {
        return DateFormatFactory.provideDateFormat();
    }

    /**
     * The holder class defers building the single factory until create() is first touched, and the
     * JVM's class initialisation makes that one-time build thread-safe.
     */
    private static final class InstanceHolder {
        static final DateFormatFactory INSTANCE = new DateFormatFactory();
    }
}
