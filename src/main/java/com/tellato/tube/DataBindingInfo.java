/*
 * Declares an empty public class with no fields or methods.
 */
package com.tellato.tube;

public class DataBindingInfo {

}
