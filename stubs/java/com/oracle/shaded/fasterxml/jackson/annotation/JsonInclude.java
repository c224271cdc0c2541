// Stand-in for the Jackson annotation shaded into Xstore: which properties go into JSON.
package com.oracle.shaded.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD })
public @interface JsonInclude {
	Include value() default Include.ALWAYS;

	enum Include {
		ALWAYS, NON_NULL
	}
}
