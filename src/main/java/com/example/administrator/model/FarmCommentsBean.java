package com.example.administrator.model;

/**
 * A farm's comments: the same reply as an area's comments (CommentsBean).
 */
public class FarmCommentsBean extends CommentsBean {
}
