// Stand-in for the Airpush ad SDK, which no registry here serves. It shows no app wall.
package com.wHiftWlW.yVFyxNTK4974;

import android.content.Context;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startAppWall() {
	}
}
