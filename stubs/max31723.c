/* Stand-in for the native library javaupm_max31723 and the MAX31723 chip behind it.
 * The chip on SPI bus B, chip select C is the file $SPIDEV_DIR/spidevB.C (default /dev),
 * byte N being register N. A command byte addresses a register by its low 7 bits; bit 7 set
 * writes. The temperature MSB is the signed whole degrees; the LSB fraction is dropped. */
#include <jni.h>
#include <fcntl.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define F(n) JNICALL Java_fenvoto_javaupm_1max31723JNI_##n
#define K(t, n, v) JNIEXPORT t F(n)(JNIEnv *e, jclass c) { return v; }

enum { R_STS_READ_CMD = 0x00, R_STS_WRITE_CMD = 0x80, R_TEMPERATURE_LSB = 0x01,
  R_TEMPERATURE_MSB = 0x02, B_CONT_READING = 0x00 };

K(jint, HIGH_1get, 1)
K(jint, LOW_1get, 0)
K(jshort, MAX31723_1R_1STS_1READ_1CMD_1get, R_STS_READ_CMD)
K(jshort, MAX31723_1R_1STS_1WRITE_1CMD_1get, R_STS_WRITE_CMD)
K(jshort, MAX31723_1R_1TEMPERATURE_1LSB_1get, R_TEMPERATURE_LSB)
K(jshort, MAX31723_1R_1TEMPERATURE_1MSB_1get, R_TEMPERATURE_MSB)
K(jshort, MAX31723_1B_1CONT_1READING_1get, B_CONT_READING)
K(jstring, getVersion, (*e)->NewStringUTF(e, "stand-in 1.0"))

/* One SPI transfer: the command byte, then the register's data byte. */
static void transfer(int fd, int cmd, unsigned char *data) {
  if (cmd & 0x80) pwrite(fd, data, 1, cmd & 0x7f);
  else pread(fd, data, 1, cmd & 0x7f);
}

JNIEXPORT jlong F(new_1MAX31723)(JNIEnv *e, jclass c, jint bus, jint cs) {
  char path[4096];
  const char *dir = getenv("SPIDEV_DIR");
  snprintf(path, sizeof path, "%s/spidev%d.%d", dir ? dir : "/dev", bus, cs);
  int fd = open(path, O_RDWR);
  if (fd < 0) {
    (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/RuntimeException"), path);
    return 0;
  }
  unsigned char conf = B_CONT_READING;
  transfer(fd, R_STS_WRITE_CMD, &conf);
  int *h = malloc(sizeof *h);
  *h = fd;
  return (jlong)(intptr_t)h;
}

JNIEXPORT jshort F(MAX31723_1getTemperature)(JNIEnv *e, jclass c, jlong h, jobject o) {
  unsigned char msb = 0;
  transfer(*(int *)(intptr_t)h, R_TEMPERATURE_MSB, &msb);
  return (signed char)msb;
}

JNIEXPORT jstring F(MAX31723_1name)(JNIEnv *e, jclass c, jlong h, jobject o) {
  return (*e)->NewStringUTF(e, "MAX31723");
}

JNIEXPORT void F(delete_1MAX31723)(JNIEnv *e, jclass c, jlong h) {
  close(*(int *)(intptr_t)h);
  free((void *)(intptr_t)h);
}
