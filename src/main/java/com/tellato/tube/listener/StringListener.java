/*
 * A click callback that carries one String.
 */
package com.tellato.tube.listener;

public interface StringListener
{
    void onClick(String text);
}
