/*
 * Mutable state of one card: an id, a sign value, two image resource ids, and two flags that say
 * whether the front shows and whether the card is gone. Every field has a plain getter and setter,
 * so callers change a card in place.
 */
package lorrino.top.sioe.entity;

public class CardFlipping {

    private int id;
    private int sign;
    private int imageBg, imageContent;
    private boolean isDisplayFront, isDisappear;

    /**
     * Leaves every int at 0 and both flags false until the setters run.
     */
    public CardFlipping() {
    }

    /**
     * Sets all six fields at once, in the order the parameters are listed.
     */
    public CardFlipping(int id, int sign, int imageBg, int imageContent, boolean isDisplayFront, boolean isDisappear) {
        this.id = id;
        this.sign = sign;
        this.imageBg = imageBg;
        this.imageContent = imageContent;
        this.isDisplayFront = isDisplayFront;
        this.isDisappear = isDisappear;
    }

    public int getId() {
        return id;
    }

    public int getImageBg() {
        return imageBg;
    }

    public int getImageContent() {
        return imageContent;
    }

    public int getSign() {
        return sign;
    }

    public boolean isDisappear() {
        return isDisappear;
    }

    public boolean isDisplayFront() {
        return isDisplayFront;
    }

    /**
     * The setters for the two flags drop the is prefix, so the pairs are isDisappear with
     * setDisappear and isDisplayFront with setDisplayFront.
     */
    public void setDisappear(boolean disappear) {
        isDisappear = disappear;
    }

    public void setDisplayFront(boolean displayFront) {
        isDisplayFront = displayFront;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageBg(int imageBg) {
        this.imageBg = imageBg;
    }

    public void setImageContent(int imageContent) {
        this.imageContent = imageContent;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
