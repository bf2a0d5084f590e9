package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the chat SDK's message type tag: value names the type when a message is encoded
 * and decoded; flag tells how it is kept (the stand-in keeps every message).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Counted as unread. */
    int ISCOUNTED = 1;
    /** Kept in the conversation. */
    int ISPERSISTED = 2;

    String value();

    int flag() default 0;
}
