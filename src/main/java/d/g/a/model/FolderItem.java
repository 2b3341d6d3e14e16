/*
 * A plain holder for one folder's name, path and video count, defaulting to one video.
 */
package d.g.a.model;

public class FolderItem {
    public String name = "";
    public int videoCount = 1;
    public String path = "";
}
