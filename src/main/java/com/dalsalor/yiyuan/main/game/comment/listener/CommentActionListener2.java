package com.dalsalor.yiyuan.main.game.comment.listener;

/**
 * Click callback that a comment or reply row's binding calls with a code for the part tapped (for
 * example 3 for the like button). The adapter or holder that sets it decides what each code does.
 */
public interface CommentActionListener2 {
    void onClick(int type);
}
