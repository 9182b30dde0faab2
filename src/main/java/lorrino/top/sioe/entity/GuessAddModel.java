/*
 * Public-field pair of a string option list and an int position, with no logic.
 */
package lorrino.top.sioe.entity;

import java.util.List;

public class GuessAddModel {
    public List<String> options;
    public int pos;
}
