/*
 * Builds a model-view-projection matrix from the translation, scale and z rotation stored in
 * mParams, sets the GL viewport, and uploads each intermediate matrix through ShaderUniforms.
 * translate, scale and rotateZ only change mParams; computeMatrix applies them on its next call.
 */
package app.text;

import android.opengl.GLES20;
import android.opengl.Matrix;

import bsh.ParserConstants;

public class ViewportTransform extends BaseTransform {

	public ViewportTransform() {
		super();
		reset();
	}

	@Override
	public float[] computeMatrix(int width, int height, float surfaceWidth, float surfaceHeight, float scaleX,
			float scaleY) {

		// The ortho projection spans 0 to the aspect ratio in x and 0 to 1 in y, so pixel values
		// are divided by width or height, and the x scale is multiplied back by the aspect ratio.
		float aspectRatio = (float) width / (float) height;

		mParams[0] += surfaceWidth;
		mParams[1] += surfaceHeight;

		GLES20.glViewport(0, 0, width, height);

		Matrix.orthoM(mProjection, 0, 0, aspectRatio, 0, 1f, -1f, 1f);

		Matrix.multiplyMM(mProjView, 0, mProjection, 0, mView, 0);
		Matrix.scaleM(mModel, 0, 1, -1, 1f);

		ShaderUniforms.setMatrix(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), mModel, 0);

		Matrix.rotateM(mModel, 0, mParams[6], 0, 0, 1); // rotate around z-axis

		ShaderUniforms.setMatrix(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), mModel, 0);

		// With width 800 and mParams[0] at 200, translateX is 0.25.
		float translateX = mParams[0] / width;
		float translateY = mParams[1] / height;

		Matrix.translateM(mTranslated, 0, mModel, 0, translateX,

		translateY - 1f, 0);
		ShaderUniforms.setMatrix(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), mTranslated, 0);

		Matrix.scaleM(mTranslated, 0, mParams[2] * scaleX / width * aspectRatio, mParams[3] * scaleY / height, 1f);
		ShaderUniforms.setMatrix(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), mTranslated, 0);
		Matrix.multiplyMM(mResult, 0, mProjView, 0, mTranslated, 0);

		ShaderUniforms.setMatrix(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}), mResult, 0);

		return mResult;
	}

	public void rotateZ(float degrees) {

		mParams[6] += degrees;

	}

	public void scale(float scaleX, float scaleY) {
		mParams[2] *= scaleX;
		mParams[3] *= scaleY;

	}

	public void translate(float tx, float ty) {
		mParams[0] += tx;
		mParams[1] += ty;
	}

}
