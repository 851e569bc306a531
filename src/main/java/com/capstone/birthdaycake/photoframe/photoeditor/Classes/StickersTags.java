package com.capstone.birthdaycake.photoframe.photoeditor.Classes;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * What a sticker carries as its view tag: its bitmap, and for text stickers the text and typeface.
 */
public class StickersTags {
    public Bitmap bitmap;
    public boolean isTextEditable;
    public String text;
    public Typeface typeface;

    public StickersTags(Bitmap bitmap, boolean isTextEditable, String text, Typeface typeface) {
        this.bitmap = bitmap;
        this.isTextEditable = isTextEditable;
        this.text = text;
        this.typeface = typeface;
    }
}
