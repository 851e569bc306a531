package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the collage screens (template list and collage editor).
 */
public class BaseFragmentActivity extends AppCompatActivity {
}
