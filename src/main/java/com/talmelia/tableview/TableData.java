/*
 * Read-only indexed list of strings that TableView uses for both its header and its rows.
 */
package com.talmelia.tableview;

public interface TableData {

    int size();

    String getRow(int index);

}
