#!/usr/bin/env bash
# Usage: android-build.sh prepare   (generate-sources: AAR classes -> target/classes, aapt -> R.java + app.ap_)
#        android-build.sh dedupe    (process-sources: drop kapt outputs that are committed in src/main/java)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
EXTRA_PKGS="com.galvivex.module_read:com.dratevio.module_note:com.dratevio.module_daka:com.dokiwei.lib_base"

if [ "${1:-}" = dedupe ]; then
  K=$T/generated-sources/kapt/compile
  [ -d $K ] && (cd $K && find . -name '*.java') | while read -r f; do
    if [ -f "src/main/java/$f" ]; then echo "[android-build] keep committed src/main/java/${f#./}, drop kapt copy"; rm -f "$K/$f"; fi
  done
  exit 0
fi

# kapt input = symlink mirror of src/main/java minus committed Room outputs (else kapt's javac: "duplicate class")
rm -rf $T/kapt-src; mkdir -p $T/kapt-src; cp -rs "$PWD/src/main/java/." $T/kapt-src/
# the committed ReadDao_Impl.java has no @Generated marker: leave it out by name
rm -f $T/kapt-src/com/galvivex/module_read/room/ReadDao_Impl.java

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-aar-classes $T/generated-sources/r $T/aar
res_args=() ; pkgs=$EXTRA_PKGS
extract() { # $1 = aar, $2 = class output dir
  local d=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    # aapt v1 dialect: <id name=x/> -> <item type="id">; no format= on redeclared android: attrs
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1 rejects forward @id/ references that aapt2 accepts
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
}
for a in $T/aars/main/*.aar; do extract "$a" $T/classes; done
for a in $T/aars/test/*.aar; do [ -f "$T/aars/main/$(basename "$a")" ] || extract "$a" $T/test-aar-classes; done

rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${res_args[@]}" \
  --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/app.ap_
# assets go in after aapt: aapt v1 refuses file names that are not ASCII (the book covers are named by title)
[ -d src/main/assets ] && (cd src/main && jar uMf ../../$T/app.ap_ assets)
echo "[android-build] R.java for $(echo "$pkgs" | tr ':' '\n' | wc -l) extra packages, $T/app.ap_ ($(stat -c %s $T/app.ap_) bytes)"
