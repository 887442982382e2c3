/*
 * Marker annotation for types, fields and methods. With class-file retention it is not visible
 * through reflection at run time.
 */
package com.taldevex.rook.sdk.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface Experimental {
}
