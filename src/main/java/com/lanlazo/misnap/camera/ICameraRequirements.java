package com.lanlazo.misnap.camera;

/** What the document camera asks of the camera it opens, by the side of the device it faces. */
public interface ICameraRequirements {
}
