#!/bin/sh
# One command from a clean checkout: install the Debian tools the pom calls (if missing), then run Maven.
#   aapt                  -> compiles src/main/res + every AAR's res/ into target/resources.ap_, writes R.java
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (API 29), given to aapt -I
#   unzip                 -> unpacks each .aar into its own directory (no Maven/Ant unpacker handles .aar per archive)
# Usage: ./build.sh          build and run the tests (= mvn -B -ntp test)
#        ./build.sh start    start the app under Robolectric and print what the home screen shows
#        ./build.sh ARGS...  mvn -B ARGS...
set -e
missing=
command -v aapt >/dev/null 2>&1 || missing="$missing aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || missing="$missing android-framework-res"
command -v unzip >/dev/null 2>&1 || missing="$missing unzip"
if [ -n "$missing" ]; then
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update
  $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends $missing
fi
cd "$(dirname "$0")"
if [ "$1" = start ]; then
  shift
  exec mvn -B -q test -Dtest=StartHomeScreen -Dsurefire.failIfNoSpecifiedTests=false "$@"
fi
[ $# -gt 0 ] || set -- -ntp test
exec mvn -B "$@"
