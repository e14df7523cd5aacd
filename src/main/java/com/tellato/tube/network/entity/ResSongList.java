/*
 * Response envelope whose payload is a list of ResultSong entries.
 */
package com.tellato.tube.network.entity;

import java.util.List;

public class ResSongList extends ResBase<List<ResultSong>> {
}
