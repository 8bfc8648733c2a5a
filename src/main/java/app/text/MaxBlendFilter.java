/*
 * Blends two textures by taking the component-wise maximum, alpha included. For example, colors
 * (0.2, 0.8, 0.5, 1.0) and (0.6, 0.1, 0.5, 0.5) give (0.6, 0.8, 0.5, 1.0). Unlike GammaFilter,
 * this shader applies no uAlpha scaling.
 */
package app.text;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public class MaxBlendFilter extends TwoInputFilter {
  public static final String FRAGMENT_SHADER = ""
      + "precision mediump float; \n"
      + "varying vec2 vTextureCoord;\n"
      + " varying vec2 vTextureCoord2;\n"
      + "\n"
      + " uniform sampler2D uTextureSampler;\n"
      + " uniform sampler2D uTextureSampler2;\n"
      + " \n"
      + " void main() {\n"
      + "     lowp vec4 textureColor = texture2D(uTextureSampler, vTextureCoord);\n"
      + "    lowp vec4 textureColor2 = texture2D(uTextureSampler2, vTextureCoord2);\n"
      + "    \n"
      + "    gl_FragColor = max(textureColor, textureColor2);\n"
      + " }";

  public MaxBlendFilter() {
  }

  public MaxBlendFilter(@NonNull Bitmap bitmap) {
    super(bitmap);
  }

  @Override
  public String getFragmentShader() {
    return FRAGMENT_SHADER;
  }
}
