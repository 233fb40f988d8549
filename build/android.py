#!/usr/bin/env python3
"""The steps of an Android build that Maven lacks, run in generate-sources.

1. Unpack each AAR that dependency:copy put in target/aars: its classes.jar (and libs/*.jar) into target/classes
   (target/test-aar-classes for target/aars/test), its res/ into a copy that Debian's aapt (v1) can read.
2. Link src/main/res with the libraries' res against framework-res.apk into target/android/resources.ap_ and R.
3. Write R for com.yuewan.sfgdt01, the same R as com.dalsalor.yiyuan.R, and one R per library package holding
   the symbols of that library's R.txt with the app's final ids.
4. Copy src/main/java and stubs/ to target/filtered-src, less the files listed in build/not-in-build.txt.
5. Write com/android/tools/test_config.properties, which Robolectric reads, into target/test-classes.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.yuewan.sfgdt01'
ALIAS_PACKAGES = ['com.dalsalor.yiyuan']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

root, target = sys.argv[1], sys.argv[2]
aars = os.path.join(target, 'aars')
work = os.path.join(target, 'android')
classes = os.path.join(target, 'classes')
src_out = os.path.join(target, 'filtered-src')


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.endswith('module-info.class'):
                continue
            path = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(entry))


def rewrite_res(src, dest):
    """Copies a library's res/ with the aapt2 syntax that aapt v1 rejects rewritten."""
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        is_values = rel.split(os.sep)[0].startswith('values')
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for name in files:
            with open(os.path.join(dirpath, name), 'rb') as f:
                data = f.read()
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if is_values:
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            with open(os.path.join(dest, rel, name), 'wb') as f:
                f.write(data)


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)] of the main AARs."""
    libs = []
    for sub, dest in (('', classes), ('test', os.path.join(target, 'test-aar-classes'))):
        folder = os.path.join(aars, sub)
        if not os.path.isdir(folder):
            continue
        for name in sorted(os.listdir(folder)):
            if not name.endswith('.aar'):
                continue
            aar_path = os.path.join(folder, name)
            out = os.path.join(work, 'aar', name[:-4])
            stamp = os.path.join(out, '.stamp')
            with zipfile.ZipFile(aar_path) as aar:
                # the classes go in anew each build: dest was emptied, so no class of an earlier build stays
                for entry in aar.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        unzip_jar(aar.read(entry), dest)
                if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar_path)):
                    shutil.rmtree(out, ignore_errors=True)
                    os.makedirs(out)
                    res_entries = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
                    if res_entries:
                        raw = os.path.join(out, 'raw')
                        for e in res_entries:
                            aar.extract(e, raw)
                        rewrite_res(os.path.join(raw, 'res'), os.path.join(out, 'res'))
                        shutil.rmtree(raw)
                    for e in ('R.txt', 'AndroidManifest.xml'):
                        if e in aar.namelist():
                            aar.extract(e, out)
                    open(stamp, 'w').close()
            if sub:
                continue
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, 'res')
            rtxt = os.path.join(out, 'R.txt')
            libs.append((package, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))
    return libs


def read_symbols(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, names, app_symbols, dest_root):
    by_type = {}
    for key in sorted(names):
        if key in app_symbols:
            by_type.setdefault(key[0], []).append((key[1],) + app_symbols[key])
    lines = ['package %s;' % package, '', '// Written by build/android.py from the linked resources.',
             'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name, jtype, value in by_type[rtype]:
            lines.append('    public static final %s %s = %s;' % (jtype, name, value.replace('{ ', '{').replace(' }', '}')))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(dest_root, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def link(libs):
    gen = os.path.join(work, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(root, 'src/main/res')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--custom-package', APP_PACKAGE, '--output-text-symbols', work, '-J', gen,
            '-F', os.path.join(work, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')


def filter_sources():
    excluded = set()
    listing = os.path.join(root, 'build/not-in-build.txt')
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(src_out, ignore_errors=True)
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(root, base)
        for dirpath, _, files in os.walk(top):
            for name in files:
                path = os.path.join(dirpath, name)
                rel = os.path.relpath(path, root)
                if rel in excluded or not name.endswith(('.java', '.kt')):
                    continue
                dest = os.path.join(src_out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)


def main():
    os.makedirs(work, exist_ok=True)
    # Kotlin and javac compile everything each build; an old class file of a source now left out must not stay
    # on the class path.
    for folder in (classes, os.path.join(target, 'test-aar-classes')):
        shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = unpack_aars()
    link(libs)
    filter_sources()
    app_symbols = read_symbols(os.path.join(work, 'R.txt'))
    for package in [APP_PACKAGE] + ALIAS_PACKAGES:
        write_r(package, app_symbols.keys(), app_symbols, src_out)
    for package, _, rtxt in libs:
        if rtxt and package != APP_PACKAGE:
            names = read_symbols(rtxt).keys()
            if names:
                write_r(package, names, app_symbols, src_out)
    config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(work, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


main()
