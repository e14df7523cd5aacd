/*
 * Response envelope whose payload is one ResultCategory object.
 */
package com.tellato.tube.network.entity;

public class ResCategoryRandom extends ResBase<ResultCategory> {
}
