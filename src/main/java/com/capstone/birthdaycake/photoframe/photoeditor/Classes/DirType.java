package com.capstone.birthdaycake.photoframe.photoeditor.Classes;

/**
 * The kinds of folder FilesUtils hands out.
 */
public enum DirType {
    GALLERY
}
