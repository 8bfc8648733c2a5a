/*
 * Applies a gamma curve as a GL filter. The shader raises each RGB channel to the power gamma,
 * keeps the texture's alpha component, then scales the whole color by uAlpha. For example, gamma
 * 2.0 turns a channel of 0.5 into 0.25.
 */
package app.text;

import android.opengl.GLES20;
import android.support.annotation.FloatRange;

import bsh.ParserConstants;

public class GammaFilter extends BaseFilter implements AdjustableFilter {
  public static final String FRAGMENT_SHADER = ""
      + "precision mediump float; \n"
      + "varying vec2 vTextureCoord;\n"
      + " \n"
      + " uniform sampler2D uTextureSampler;\n"
      + " uniform lowp float gamma;\n"
      + " uniform float uAlpha;\n"
      + " \n"
      + " void main() {\n"
      + "      lowp vec4 textureColor = texture2D(uTextureSampler, vTextureCoord);\n"
      + "     \n"
      + "     gl_FragColor = vec4(pow(textureColor.rgb, vec3(gamma)), textureColor.w);\n"
      + "    gl_FragColor *= uAlpha;\n"
      + " }";

  public static final String UNIFORM_GAMMA = "gamma";

  /**
   * Held so that a value given before the program exists can be uploaded in onInit.
   */
  private float gamma;
  // -1 until onInit: GL ignores a uniform set at location -1
  private int gammaLocation = -1;

  public GammaFilter(@FloatRange(from = 0.0, to = 3.0) float gamma) {
    this.gamma = gamma;
  }

  @Override
  public void onInit(int programHandle, SecondarySurface source, RenderContext renderContext) {
    super.onInit(programHandle, source, renderContext);
    // The location is looked up on the program handle only after the base class has initialised.
    // The stored gamma is then sent at once.
    gammaLocation = GLES20.glGetUniformLocation(programHandle,
        ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
    GlHelper.setFloat(gammaLocation, gamma);
  }

  @Override
  public void setGamma(@FloatRange(from = 0.0, to = 3.0) float gamma) {
    this.gamma = gamma;
    GlHelper.setFloat(gammaLocation, gamma);
  }

  @Override
  public String getFragmentShader() {
    return FRAGMENT_SHADER;
  }
}
