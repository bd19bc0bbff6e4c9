/*
 * Holds arrays of attribute ids in the form obtainStyledAttributes accepts, where position i in an
 * array is index i in the returned TypedArray. NewPlayerView lists ten consecutive ids and
 * Platform_ActionBar lists eight.
 */
package com.dranetor.jk;

/**
 * 可设置属性资源文件索引表。
 */
public final class R$styleable {
  /**
   * 可用属性
   */
  public static final int[] NewPlayerView=new int[]{
        0x7f03017d,
        0x7f03017e,
        0x7f03017f,
        0x7f030180,
        0x7f030181,
        0x7f030182,
        0x7f030183,
        0x7f030184,
        0x7f030185,
        0x7f030186,
      };
  /**
   * 可用属性
   */
  public static final int[] NewPlayerView_Layout=new int[]{
      };
  public static final int[] Platform_ActionBar=new int[]{
        0x7f030352,
        0x7f030353,
        0x7f030354,
        0x7f030355,
        0x7f030356,
        0x7f030357,
        0x7f030358,
        0x7f030359,
      };
  /**
   * Empty arrays declare a styleable with no attributes, so a TypedArray obtained with them has
   * length zero.
   */
  public static final int[] Platform_Labeling=new int[]{
      };
  public static final int[] SwitchMaterial=new int[]{
      };
}
