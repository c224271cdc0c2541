// Stand-in for Xstore's annotation naming the relationship a model getter returns.
package dtv.data2.access.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Relationship {
   String name();
}
