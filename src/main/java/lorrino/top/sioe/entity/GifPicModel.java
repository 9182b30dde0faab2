/*
 * Parcelable value of a path string and a long flag. It is written to a Parcel and read back in
 * the same field order, so it can pass between Android components.
 */
package lorrino.top.sioe.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class GifPicModel implements Parcelable {

    public static final CREATOR CREATOR;
    private final String path;
    private final long flag;

    public final String getPath() {
        return this.path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Path goes first, then flag; the Parcel constructor reads in this same order, so both
        // methods must change together.
        parcel.writeString(this.path);
        parcel.writeLong(this.flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GifPicModel(String path, long flag) {
        this.path = path;
        this.flag = flag;
    }

    // Reads the path, falling back to an empty string when none was written
    private static String readPath(Parcel parcel) {
        String path = parcel.readString();
        if (path == null) {
            path = "";
        }
        return path;
    }

    /**
     * readPath runs before readLong because Java evaluates arguments left to right, which matches
     * the write order.
     */
    public GifPicModel(Parcel parcel) {
        this(readPath(parcel), parcel.readLong());
    }

    static {
        // Android locates the creator through the public static field named CREATOR.
        CREATOR = new GifPicModel.CREATOR();
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<GifPicModel> {

        @Override
        public GifPicModel createFromParcel(Parcel parcel) {
            return new GifPicModel(parcel);
        }

        @Override
        public GifPicModel[] newArray(int size) {
            return new GifPicModel[size];
        }

        private CREATOR() {
        }
    }
}
