// Stand-in for the Embrace SDK's StartupActivity annotation: a marked activity's resume does not end app startup.
package io.embrace.android.embracesdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StartupActivity {
}
