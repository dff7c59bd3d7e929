#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, and
# links the app's resources with theirs: R (with each library's R) and target/resources.ap_.
set -euo pipefail
cd target/aar
mkdir -p ../classes ../generated-sources/r
res="" packages=""
for aar in *.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d ../classes; done
  [ -d "$dir/res" ] || continue
  # What aapt v1 rejects: <id name=".."/>, a format on android: attrs, @id/ forward references.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res $res \
  -A ../../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J ../generated-sources/r --extra-packages "${packages#:}" -F ../resources.ap_
