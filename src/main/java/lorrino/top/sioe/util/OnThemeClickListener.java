package lorrino.top.sioe.util;

import lorrino.top.sioe.entity.ZhutiEntity;

/**
 * Told which theme of the theme list was tapped.
 */
public interface OnThemeClickListener {

    void onThemeClick(ZhutiEntity entity);
}
