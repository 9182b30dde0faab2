/*
 * Stand-in for the media picker library's MediaModel (com.quexin.pickmedialib), which no registry
 * serves: one picked item, known by its path.
 */
package com.quexin.pickmedialib;

public class MediaModel {

    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
