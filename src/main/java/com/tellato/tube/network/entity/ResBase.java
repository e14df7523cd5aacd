package com.tellato.tube.network.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Every answer of the app's server carries its payload under "result".
 */
public class ResBase<T>
{
    @SerializedName("result")
    private T result;

    public T getResult() { return result; }
}
