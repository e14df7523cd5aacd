/*
 * Response envelope whose payload is a list of ResultCategory entries.
 */
package com.tellato.tube.network.entity;

import java.util.List;

public class ResCategoryList extends ResBase<List<ResultCategory>> {
}
