/*
 * Null-check helper that returns its argument or throws, naming the parameter.
 */
package com.belbeno.contracts;

public class Contracts
{
    public static <T> T nonNullValue(T value, String name)
    {
        if (value == null)
        {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}
