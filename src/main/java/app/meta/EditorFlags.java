/*
 * Deprecated source-retained annotation holding flag constants from UNSET (-1) to EXTENDED (2).
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface EditorFlags {
    int UNSET = -1;
    int NORMAL = 0;
    int ALTERNATE = 1;
    int EXTENDED = 2;
}
