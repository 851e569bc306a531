package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

/**
 * An item that a PhotoView could hold and move by touch. The collage puts none on its PhotoView
 * (stickers are StickerViews), so a double tap there reports no entity.
 */
public abstract class MultiTouchEntity {
}
