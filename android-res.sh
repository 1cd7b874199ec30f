#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources (cwd = ${basedir}).
#  1. explodes the AARs that maven-dependency-plugin copied to target/aar/{main,test};
#  2. unzips their classes.jar (+ libs/*.jar) into target/aar-classes and copies that into
#     target/classes. javac and surefire see them there; kotlinc gets target/aar-classes through
#     -classpath in the pom, because K1 can't use classes found in its own -d dir (nested-class
#     supertypes fail: "Cannot access class RecyclerView.Adapter"). System-scope jars can't be
#     used: Maven resolves them before the first plugin runs, when they don't exist yet;
#  3. compiles src/main/res + every AAR's res/ with aapt (v1) into target/resources.ap_ (read by
#     Robolectric), src/main/assets + AAR assets packed in, and writes R.java for the app and for
#     every library package whose classes reference their own R (classes.jar has no R).
# Needs: bash, unzip, aapt, /usr/share/android-framework-res/framework-res.apk
#   (apt-get install -y unzip aapt android-framework-res)
set -eu
BUILD=${1:-target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
ASSETS=src/main/assets
X=$BUILD/aar/x                       # exploded AARs
CLS=$BUILD/aar-classes               # all AAR classes (kotlinc class path entry)
MERGED_ASSETS=$BUILD/aar/assets
GEN=$BUILD/generated-sources/aapt    # R.java (a compile source root)
APK=$BUILD/resources.ap_
STAMP=$BUILD/aar/.stamp

if [ -f "$STAMP" ] && [ -d "$BUILD/classes/androidx" ] &&
   [ -z "$(find "$BUILD/aar/main" "$BUILD/aar/test" "$RES" "$ASSETS" "$MANIFEST" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$X" "$CLS" "$MERGED_ASSETS" "$GEN"
mkdir -p "$X" "$CLS" "$MERGED_ASSETS" "$GEN" "$BUILD/classes"

explode() { # $1 = an .aar
  local out j
  out="$X/$(basename "$1" .aar)"
  mkdir -p "$out"
  # unzip exits 11 (and complains) when a pattern matches nothing (no libs/, assets/...):
  # silence it and check the manifest instead
  unzip -qq -o "$1" classes.jar 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml -d "$out" >/dev/null 2>&1 || true
  if [ ! -f "$out/AndroidManifest.xml" ]; then echo "android-res: cannot unpack $1" >&2; exit 1; fi
  for j in "$out/classes.jar" "$out"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$CLS"; fi
  done
}

# test-scope AARs (androidx.test:monitor, espresso-idling-resource from Robolectric): classes only
for a in "$BUILD"/aar/test/*.aar; do
  if [ -f "$a" ]; then explode "$a"; fi
done

RES_ARGS=(-S "$RES")   # first -S wins; the libraries' res are overlays (--auto-add-overlay)
PKGS=()
for a in "$BUILD"/aar/main/*.aar; do
  if [ ! -f "$a" ]; then continue; fi
  explode "$a"
  d="$X/$(basename "$a" .aar)"
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's short form <id name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id[[:space:]]+name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # android:lStar is API 31, unknown to Debian's framework-res.apk (API 29) (androidx.core >= 1.7)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -a "$d/assets/." "$MERGED_ASSETS/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -a -c "${pkg//.//}/R\\$" >/dev/null; then
    PKGS+=("$pkg")
  fi
done
if [ -d "$ASSETS" ]; then cp -a "$ASSETS/." "$MERGED_ASSETS/"; fi
cp -a "$CLS/." "$BUILD/classes/"
PKGS+=(com.depriv.comme)   # the app's code also reads its resources as com.depriv.comme.R
EXTRA=$(IFS=:; echo "${PKGS[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -A "$MERGED_ASSETS" \
  -J "$GEN" -F "$APK" \
  ${EXTRA:+--extra-packages "$EXTRA"}

# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the index of the
# app-namespace lStar attr (core's own fallback when android:lStar is absent)
find "$GEN" -name R.java -exec sed -i -E \
  's/^([[:space:]]*)public static final int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +

touch "$STAMP"
echo "android-res: $(ls "$X" | wc -l) AARs, R.java for the app + ${#PKGS[@]} library packages: $EXTRA"
