/*
 * Public-field record that ties a DataModel, an image string and an AddGuessModel together, with
 * an optional title and answer.
 */
package lorrino.top.sioe.entity;

public class GuessModel {
    public AddGuessModel mAddGuessModel;
    public DataModel mDataModel;
    public String title;
    public String answer;
    public String img;

    /**
     * Leaves title and answer null.
     */
    public GuessModel(DataModel model, String url, AddGuessModel modelAdd) {
        mDataModel = model;
        img = url;
        mAddGuessModel = modelAdd;
    }

    public GuessModel(DataModel model, String url, AddGuessModel modelAdd, String title, String answer) {
        mDataModel = model;
        img = url;
        mAddGuessModel = modelAdd;
        this.title = title;
        this.answer = answer;
    }
}
